package app.di;

import app.bundle.detail.BundleDetailViewModel;
import app.study.chapter.detail.ChapterDetailViewModel;
import app.lordaza.LordaZaViewModel;
import app.fillgaps.FillGapsViewModel2;
import app.main.navigation.MainViewModel;
import app.profile.ProfileViewModel;
import app.quiz.exercise.QuizViewModel;
import app.report.fragment.ReportViewModel;
import app.rule.RuleContentViewModel;
import app.ruledetail.RuleDetailViewModel;
import app.study.section.detail.SectionDetailViewModel;
import app.norbevel.NorbeVelViewModel;
import app.training.summary.ModuleDetailViewModel;
import app.training2.TrainingCentreViewModel;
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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

// Registers one factory definition per view model in the app module.
public final class ModuleInit extends Lambda implements Function1 {

    /**
     * The lambda has no fields, so one shared instance serves every call.
     */
    public static final ModuleInit INSTANCE = new ModuleInit();

    public ModuleInit() {
        // Arity 1: the lambda takes the module being configured as its only argument.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        // A null module throws here, before any definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ModuleScreenFactory mainFactory = ModuleScreenFactory.INSTANCE;
        Options mainOptions = module.a(false, false);
        Qualifier mainScope = module.a;
        // Every definition below uses this one list, so none is bound to any type besides its own
        // view model class.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        KClass mainType = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        // Kind.Factory makes Koin build a new view model on every request. No instance is kept or
        // shared by this module.
        Kind kind = Kind.Factory;
        // The qualifier is null, so the view model class alone identifies the definition. Each
        // class is registered once below.
        BeanDefinition mainDefinition = new BeanDefinition<>(mainScope, mainType, null, mainFactory, kind, secondaryTypes, mainOptions, null, 128);
        // Every block repeats the same steps in the same order: options, definition, then these
        // two calls. A new view model should copy a whole block.
        b.c.b.c.a.f(module.d, mainDefinition);
        b.c.b.c.a.M1(mainDefinition);
        // From here on, only the factory singleton and the view model class change from block to
        // block.
        SectionScreenFactory norbeVelFactory = SectionScreenFactory.INSTANCE;
        Options norbeVelOptions = module.a(false, false);
        Qualifier norbeVelScope = module.a;
        KClass norbeVelType = Reflection.getOrCreateKotlinClass(NorbeVelViewModel.class);
        BeanDefinition norbeVelDefinition = new BeanDefinition<>(norbeVelScope, norbeVelType, null, norbeVelFactory, kind, secondaryTypes, norbeVelOptions, null, 128);
        b.c.b.c.a.f(module.d, norbeVelDefinition);
        b.c.b.c.a.M1(norbeVelDefinition);
        SectionDetailScreenFactory sectionDetailFactory = SectionDetailScreenFactory.INSTANCE;
        Options sectionDetailOptions = module.a(false, false);
        Qualifier sectionDetailScope = module.a;
        KClass sectionDetailType = Reflection.getOrCreateKotlinClass(SectionDetailViewModel.class);
        BeanDefinition sectionDetailDefinition = new BeanDefinition<>(sectionDetailScope, sectionDetailType, null, sectionDetailFactory, kind, secondaryTypes, sectionDetailOptions, null, 128);
        b.c.b.c.a.f(module.d, sectionDetailDefinition);
        b.c.b.c.a.M1(sectionDetailDefinition);
        RequestScreenFactory chapterDetailFactory = RequestScreenFactory.INSTANCE;
        Options chapterDetailOptions = module.a(false, false);
        Qualifier chapterDetailScope = module.a;
        KClass chapterDetailType = Reflection.getOrCreateKotlinClass(ChapterDetailViewModel.class);
        BeanDefinition chapterDetailDefinition = new BeanDefinition<>(chapterDetailScope, chapterDetailType, null, chapterDetailFactory, kind, secondaryTypes, chapterDetailOptions, null, 128);
        b.c.b.c.a.f(module.d, chapterDetailDefinition);
        b.c.b.c.a.M1(chapterDetailDefinition);
        ExerciseListScreenFactory ruleDetailFactory = ExerciseListScreenFactory.INSTANCE;
        Options ruleDetailOptions = module.a(false, false);
        Qualifier ruleDetailScope = module.a;
        KClass ruleDetailType = Reflection.getOrCreateKotlinClass(RuleDetailViewModel.class);
        BeanDefinition ruleDetailDefinition = new BeanDefinition<>(ruleDetailScope, ruleDetailType, null, ruleDetailFactory, kind, secondaryTypes, ruleDetailOptions, null, 128);
        b.c.b.c.a.f(module.d, ruleDetailDefinition);
        b.c.b.c.a.M1(ruleDetailDefinition);
        ReviewScreenFactory ruleContentFactory = ReviewScreenFactory.INSTANCE;
        Options ruleContentOptions = module.a(false, false);
        Qualifier ruleContentScope = module.a;
        KClass ruleContentType = Reflection.getOrCreateKotlinClass(RuleContentViewModel.class);
        BeanDefinition ruleContentDefinition = new BeanDefinition<>(ruleContentScope, ruleContentType, null, ruleContentFactory, kind, secondaryTypes, ruleContentOptions, null, 128);
        b.c.b.c.a.f(module.d, ruleContentDefinition);
        b.c.b.c.a.M1(ruleContentDefinition);
        ModuleListScreenFactory trainingCentreFactory = ModuleListScreenFactory.INSTANCE;
        Options trainingCentreOptions = module.a(false, false);
        Qualifier trainingCentreScope = module.a;
        KClass trainingCentreType = Reflection.getOrCreateKotlinClass(TrainingCentreViewModel.class);
        BeanDefinition trainingCentreDefinition = new BeanDefinition<>(trainingCentreScope, trainingCentreType, null, trainingCentreFactory, kind, secondaryTypes, trainingCentreOptions, null, 128);
        b.c.b.c.a.f(module.d, trainingCentreDefinition);
        b.c.b.c.a.M1(trainingCentreDefinition);
        ModuleDetailScreenFactory moduleDetailFactory = ModuleDetailScreenFactory.INSTANCE;
        Options moduleDetailOptions = module.a(false, false);
        Qualifier moduleDetailScope = module.a;
        KClass moduleDetailType = Reflection.getOrCreateKotlinClass(ModuleDetailViewModel.class);
        BeanDefinition moduleDetailDefinition = new BeanDefinition<>(moduleDetailScope, moduleDetailType, null, moduleDetailFactory, kind, secondaryTypes, moduleDetailOptions, null, 128);
        b.c.b.c.a.f(module.d, moduleDetailDefinition);
        b.c.b.c.a.M1(moduleDetailDefinition);
        BundleScreenFactory bundleDetailFactory = BundleScreenFactory.INSTANCE;
        Options bundleDetailOptions = module.a(false, false);
        Qualifier bundleDetailScope = module.a;
        KClass bundleDetailType = Reflection.getOrCreateKotlinClass(BundleDetailViewModel.class);
        BeanDefinition bundleDetailDefinition = new BeanDefinition<>(bundleDetailScope, bundleDetailType, null, bundleDetailFactory, kind, secondaryTypes, bundleDetailOptions, null, 128);
        b.c.b.c.a.f(module.d, bundleDetailDefinition);
        b.c.b.c.a.M1(bundleDetailDefinition);
        ExerciseScreenFactory lordaZaFactory = ExerciseScreenFactory.INSTANCE;
        Options lordaZaOptions = module.a(false, false);
        Qualifier lordaZaScope = module.a;
        KClass lordaZaType = Reflection.getOrCreateKotlinClass(LordaZaViewModel.class);
        BeanDefinition lordaZaDefinition = new BeanDefinition<>(lordaZaScope, lordaZaType, null, lordaZaFactory, kind, secondaryTypes, lordaZaOptions, null, 128);
        b.c.b.c.a.f(module.d, lordaZaDefinition);
        b.c.b.c.a.M1(lordaZaDefinition);
        ExerciseStartScreenFactory quizFactory = ExerciseStartScreenFactory.INSTANCE;
        Options quizOptions = module.a(false, false);
        Qualifier quizScope = module.a;
        KClass quizType = Reflection.getOrCreateKotlinClass(QuizViewModel.class);
        BeanDefinition quizDefinition = new BeanDefinition<>(quizScope, quizType, null, quizFactory, kind, secondaryTypes, quizOptions, null, 128);
        b.c.b.c.a.f(module.d, quizDefinition);
        b.c.b.c.a.M1(quizDefinition);
        ProgressScreenFactory fillGapsFactory = ProgressScreenFactory.INSTANCE;
        Options fillGapsOptions = module.a(false, false);
        Qualifier fillGapsScope = module.a;
        KClass fillGapsType = Reflection.getOrCreateKotlinClass(FillGapsViewModel2.class);
        BeanDefinition fillGapsDefinition = new BeanDefinition<>(fillGapsScope, fillGapsType, null, fillGapsFactory, kind, secondaryTypes, fillGapsOptions, null, 128);
        b.c.b.c.a.f(module.d, fillGapsDefinition);
        b.c.b.c.a.M1(fillGapsDefinition);
        ReportScreenFactory reportFactory = ReportScreenFactory.INSTANCE;
        Options reportOptions = module.a(false, false);
        Qualifier reportScope = module.a;
        KClass reportType = Reflection.getOrCreateKotlinClass(ReportViewModel.class);
        BeanDefinition reportDefinition = new BeanDefinition<>(reportScope, reportType, null, reportFactory, kind, secondaryTypes, reportOptions, null, 128);
        b.c.b.c.a.f(module.d, reportDefinition);
        b.c.b.c.a.M1(reportDefinition);
        QuizReportScreenFactory quizReportFactory = QuizReportScreenFactory.INSTANCE;
        Options quizReportOptions = module.a(false, false);
        Qualifier quizReportScope = module.a;
        // This is a second class named ReportViewModel, in another package. It is distinct from
        // the imported one above, so the two definitions do not collide.
        KClass quizReportType = Reflection.getOrCreateKotlinClass(app.quiz.report.fragment.ReportViewModel.class);
        BeanDefinition quizReportDefinition = new BeanDefinition<>(quizReportScope, quizReportType, null, quizReportFactory, kind, secondaryTypes, quizReportOptions, null, 128);
        b.c.b.c.a.f(module.d, quizReportDefinition);
        b.c.b.c.a.M1(quizReportDefinition);
        ReportDetailFactory fillGapsReportFactory = ReportDetailFactory.INSTANCE;
        Options fillGapsReportOptions = module.a(false, false);
        Qualifier fillGapsReportScope = module.a;
        // This is a third ReportViewModel class. It is fully qualified for the same reason and is
        // registered separately.
        KClass fillGapsReportType = Reflection.getOrCreateKotlinClass(app.fillgaps.ui.ReportViewModel.class);
        BeanDefinition fillGapsReportDefinition = new BeanDefinition<>(fillGapsReportScope, fillGapsReportType, null, fillGapsReportFactory, kind, secondaryTypes, fillGapsReportOptions, null, 128);
        b.c.b.c.a.f(module.d, fillGapsReportDefinition);
        b.c.b.c.a.M1(fillGapsReportDefinition);
        StatsScreenFactory profileFactory = StatsScreenFactory.INSTANCE;
        Options profileOptions = module.a(false, false);
        Qualifier profileScope = module.a;
        KClass profileType = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        BeanDefinition profileDefinition = new BeanDefinition<>(profileScope, profileType, null, profileFactory, kind, secondaryTypes, profileOptions, null, 128);
        b.c.b.c.a.f(module.d, profileDefinition);
        b.c.b.c.a.M1(profileDefinition);
        // The only effect is the registrations above; the return value carries nothing.
        return Unit.INSTANCE;
    }
}
