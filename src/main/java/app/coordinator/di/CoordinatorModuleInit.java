/*
 * Fills a Koin module with five singleton definitions, one per coordinator or navigator type, each
 * paired with the factory lambda that builds it. Every definition follows the same steps: take
 * options from the module, look up the Kotlin class of the exposed type, wrap class and factory in
 * a BeanDefinition for the root scope, and add it to the module's definition set. The
 * MainCoordinator factory asks the container for three of the other types, so those must also be
 * resolvable when it is first requested.
 */
package app.coordinator.di;

import app.coordinator.exercise.ExerciseCoordinator;
import app.coordinator.profile.ProfileCoordinator;
import app.nav.review.MainCoordinator;
import app.nav.sections.SectionNavigator;
import app.nav.training.TrainingNavigator;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;


// Adds every coordinator to the module as a single definition.
public final class CoordinatorModuleInit extends Lambda implements Function1 {
    /**
     * Stateless shared instance that CoordinatorModule hands to the module builder.
     */
    public static final CoordinatorModuleInit INSTANCE = new CoordinatorModuleInit();

    public CoordinatorModuleInit() {
        // Arity 1, because the lambda takes the module being built as its receiver.
        super(1);
    }

    @Override // i.q.a.l_2
    public Object invoke(Object moduleArg) {
        Module module = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        MainViewModelDef mainViewModelDef = MainViewModelDef.INSTANCE;
        Options mainOptions = module.makeOptions(false, false);
        // Shared by all five definitions: none is bound to a secondary type, so each can be
        // resolved only by its primary class.
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        KClass mainType = Reflection.getOrCreateKotlinClass(MainCoordinator.class);
        // One Single kind is reused for every definition, so the container keeps one instance per
        // type and returns it on each later request.
        Kind kind = Kind.Single;
        // Root scope, no qualifier (null), the factory lambda that builds the instance, and a new
        // empty property set.
        BeanDefinition mainDefinition = new BeanDefinition<>(module.getRootScope(), mainType, null, mainViewModelDef, kind, noSecondaryTypes, mainOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), mainDefinition);
        ExerciseCoordinatorDef exerciseCoordinatorDef = ExerciseCoordinatorDef.INSTANCE;
        Options exerciseOptions = module.makeOptions(false, false);
        KClass exerciseType = Reflection.getOrCreateKotlinClass(ExerciseCoordinator.class);
        BeanDefinition exerciseDefinition = new BeanDefinition<>(module.getRootScope(), exerciseType, null, exerciseCoordinatorDef, kind, noSecondaryTypes, exerciseOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), exerciseDefinition);
        SettingsCoordinatorDef settingsCoordinatorDef = SettingsCoordinatorDef.INSTANCE;
        Options sectionOptions = module.makeOptions(false, false);
        KClass sectionType = Reflection.getOrCreateKotlinClass(SectionNavigator.class);
        // The SectionNavigator type is produced by SettingsCoordinatorDef, which returns a
        // SectionRouter.
        BeanDefinition sectionDefinition = new BeanDefinition<>(module.getRootScope(), sectionType, null, settingsCoordinatorDef, kind, noSecondaryTypes, sectionOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), sectionDefinition);
        ReportCoordinatorDef reportCoordinatorDef = ReportCoordinatorDef.INSTANCE;
        Options trainingOptions = module.makeOptions(false, false);
        KClass trainingType = Reflection.getOrCreateKotlinClass(TrainingNavigator.class);
        // The TrainingNavigator type is produced by ReportCoordinatorDef, which returns a
        // TrainingRouter.
        BeanDefinition trainingDefinition = new BeanDefinition<>(module.getRootScope(), trainingType, null, reportCoordinatorDef, kind, noSecondaryTypes, trainingOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), trainingDefinition);
        ProfileCoordinatorDef profileCoordinatorDef = ProfileCoordinatorDef.INSTANCE;
        Options profileOptions = module.makeOptions(false, false);
        KClass profileType = Reflection.getOrCreateKotlinClass(ProfileCoordinator.class);
        BeanDefinition profileDefinition = new BeanDefinition<>(module.getRootScope(), profileType, null, profileCoordinatorDef, kind, noSecondaryTypes, profileOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), profileDefinition);
        // A Function1 must return a value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
