/*
 * Navigation contract for training screens: a module by id, the main module or a bundle request,
 * plus profile, settings and list contracts.
 */
package app.navigation;

import app.core.request.BundleRequest;
import app.view.contract.ListView;
import app.view.contract.ProfileContract;
import app.view.contract.SettingsView;

public interface TrainingNavigator extends ProfileContract,
        SettingsView,
        ListView,
        Navigator {

    void showTrainingModule(String moduleId);

    void showTrainingBundle(BundleRequest request);

    void showMainTraining();

}
