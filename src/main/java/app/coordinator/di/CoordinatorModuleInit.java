package app.coordinator.di;

import app.coordinator.exercise.ExerciseCoordinator;
import app.coordinator.profile.ProfileCoordinator;
import app.nav.review.MainCoordinator;
import app.nav.sections.SectionNavigator;
import app.learning.core.coordinator.training.TrainingCoordinator;

import i.q.a.l_2;
import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

// Adds every coordinator to the module as a single definition.
public final class CoordinatorModuleInit extends k_2 implements l_2 {
    public static final CoordinatorModuleInit INSTANCE = new CoordinatorModuleInit();

    public CoordinatorModuleInit() {
        // Arity 1 matches h, which takes only the module.
        super(1);
    }

    @Override // i.q.a.l_2
    public Object h(Object moduleArg) {
        l.a.c.j.a module = (l.a.c.j.a) moduleArg;
        j_2.e(module, "$this$module");
        // Each block pairs one lookup type with one factory and adds it to module.d.
        MainViewModelDef mainViewModelDef = MainViewModelDef.INSTANCE;
        l.a.c.f.d mainOptions = module.a(false, false);
        l.a.c.l.a mainScope = module.a;
        // One secondary-type value is shared by all five definitions.
        i.n.e_2 noSecondaryTypes = i.n.e_2.f;
        // MainCoordinator lookups receive the AppCoordinator built by MainViewModelDef.
        i.t.b_2 mainType = m.a(MainCoordinator.class);
        // All five definitions use the same Single kind.
        l.a.c.f.c_2 kind = l.a.c.f.c_2.Single;
        l.a.c.f.a mainDefinition = new l.a.c.f.a<>(mainScope, mainType, null, mainViewModelDef, kind, noSecondaryTypes, mainOptions, null, 128);
        b.c.b.c.a.f(module.d, mainDefinition);
        ExerciseCoordinatorDef exerciseCoordinatorDef = ExerciseCoordinatorDef.INSTANCE;
        l.a.c.f.d exerciseOptions = module.a(false, false);
        l.a.c.l.a exerciseScope = module.a;
        i.t.b_2 exerciseType = m.a(ExerciseCoordinator.class);
        l.a.c.f.a exerciseDefinition = new l.a.c.f.a<>(exerciseScope, exerciseType, null, exerciseCoordinatorDef, kind, noSecondaryTypes, exerciseOptions, null, 128);
        b.c.b.c.a.f(module.d, exerciseDefinition);
        SettingsCoordinatorDef settingsCoordinatorDef = SettingsCoordinatorDef.INSTANCE;
        l.a.c.f.d sectionOptions = module.a(false, false);
        l.a.c.l.a sectionScope = module.a;
        // SectionNavigator lookups get the SectionRouter from SettingsCoordinatorDef.
        i.t.b_2 sectionType = m.a(SectionNavigator.class);
        l.a.c.f.a sectionDefinition = new l.a.c.f.a<>(sectionScope, sectionType, null, settingsCoordinatorDef, kind, noSecondaryTypes, sectionOptions, null, 128);
        b.c.b.c.a.f(module.d, sectionDefinition);
        ReportCoordinatorDef reportCoordinatorDef = ReportCoordinatorDef.INSTANCE;
        l.a.c.f.d trainingOptions = module.a(false, false);
        l.a.c.l.a trainingScope = module.a;
        // TrainingCoordinator lookups get the TrainingRouter from ReportCoordinatorDef.
        i.t.b_2 trainingType = m.a(TrainingCoordinator.class);
        l.a.c.f.a trainingDefinition = new l.a.c.f.a<>(trainingScope, trainingType, null, reportCoordinatorDef, kind, noSecondaryTypes, trainingOptions, null, 128);
        b.c.b.c.a.f(module.d, trainingDefinition);
        ProfileCoordinatorDef profileCoordinatorDef = ProfileCoordinatorDef.INSTANCE;
        l.a.c.f.d profileOptions = module.a(false, false);
        l.a.c.l.a profileScope = module.a;
        // ProfileCoordinator lookups get ProfileCoordinatorImpl from ProfileCoordinatorDef.
        i.t.b_2 profileType = m.a(ProfileCoordinator.class);
        l.a.c.f.a profileDefinition = new l.a.c.f.a<>(profileScope, profileType, null, profileCoordinatorDef, kind, noSecondaryTypes, profileOptions, null, 128);
        b.c.b.c.a.f(module.d, profileDefinition);
        return i.l_2.a;
    }
}
