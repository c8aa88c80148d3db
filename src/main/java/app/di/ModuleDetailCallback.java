package app.di;

import com.example.russian.nav.training.TrainingNavigator;

/**
 * Forwards a module id String to TrainingNavigator.showModuleDetail. ModuleListScreenFactory wires
 * it in.
 */
public final class ModuleDetailCallback extends i.q.b.i_2 implements i.q.a.l_2 {
    public ModuleDetailCallback(TrainingNavigator trainingNavigator) {
        super(1, trainingNavigator, TrainingNavigator.class, "showModuleDetail", "showModuleDetail(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object h(Object id) {
        String moduleId = (String) id;
        i.q.b.j_2.e(moduleId, "p0");
        ((TrainingNavigator) this.g).showModuleDetail(moduleId);
        return i.l_2.a;
    }
}
