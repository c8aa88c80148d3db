/*
 * Supplies the builder body that AppModuleKt hands to Koin's module function. Koin calls invoke
 * with the new Module, and invoke fills that module's definition set. Each view model gets the
 * same sequence: fresh Options, the root scope qualifier, its KClass as lookup key, a
 * BeanDefinition pairing that key with a factory singleton, insertion into the module, and the
 * view model flag. The kind and empty secondary type list are shared by all sixteen definitions,
 * while Options and Properties are new for each one. Nothing is built here; the factories run only
 * when a view model is later requested.
 */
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
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

// Registers one factory definition per view model in the app module.
public final class ModuleInit extends Lambda implements Function1 {

    /**
     * Passed to Koin by AppModuleKt; invoke keeps no fields, so one shared instance serves every
     * call.
     */
    public static final ModuleInit INSTANCE = new ModuleInit();

    public ModuleInit() {
        // Arity 1 for Kotlin's Lambda base: the only argument is the Module receiver.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Koin passes the Module under construction; any other type fails this cast with
        // ClassCastException.
        Module module = (Module) obj;
        // Rejects a null receiver with an exception naming the Kotlin receiver parameter, before
        // any definition is touched.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Factories are shared singletons; with the Factory kind below, Koin calls this one on
        // each request for a MainViewModel.
        ModuleScreenFactory mainFactory = ModuleScreenFactory.INSTANCE;
        // Each definition gets its own Options object, with both flags false, the same false,
        // false that AppModuleKt passed when building the module.
        Options mainOptions = module.makeOptions(false, false);
        // The root scope qualifier puts the definition outside any named scope, so it resolves
        // from the global container.
        Qualifier mainScope = module.getRootScope();
        // With no secondary types, each view model is bound only under its own class, never under
        // a supertype; this one list is reused by every definition below.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The KClass is the lookup key; with the null qualifier passed below it identifies this
        // definition within the module.
        KClass mainType = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        // Factory kind gives a new instance per request instead of a cached one; this value is
        // reused for all sixteen definitions.
        Kind kind = Kind.Factory;
        // The null qualifier leaves the definition unnamed, so callers resolve it by type alone;
        // Properties starts empty.
        BeanDefinition mainDefinition = new BeanDefinition<>(mainScope, mainType, null, mainFactory, kind, secondaryTypes, mainOptions, new Properties());
        // Adds the definition to the module's set, which Koin reads when the module is loaded.
        ModuleKt.addDefinition(module.getDefinitions(), mainDefinition);
        // Marks the definition as a view model for Koin's Android view model lookup; the same
        // object was just added, so marking after insertion still takes effect.
        ModuleExtKt.setIsViewModel(mainDefinition);
        // NorbeVelViewModel repeats the block above with SectionScreenFactory; when adding a view
        // model, copy a whole block and change the factory and class together.
        SectionScreenFactory norbeVelFactory = SectionScreenFactory.INSTANCE;
        Options norbeVelOptions = module.makeOptions(false, false);
        Qualifier norbeVelScope = module.getRootScope();
        KClass norbeVelType = Reflection.getOrCreateKotlinClass(NorbeVelViewModel.class);
        BeanDefinition norbeVelDefinition = new BeanDefinition<>(norbeVelScope, norbeVelType, null, norbeVelFactory, kind, secondaryTypes, norbeVelOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), norbeVelDefinition);
        ModuleExtKt.setIsViewModel(norbeVelDefinition);
        // SectionDetailViewModel is keyed by its class and built by SectionDetailScreenFactory.
        SectionDetailScreenFactory sectionDetailFactory = SectionDetailScreenFactory.INSTANCE;
        Options sectionDetailOptions = module.makeOptions(false, false);
        Qualifier sectionDetailScope = module.getRootScope();
        KClass sectionDetailType = Reflection.getOrCreateKotlinClass(SectionDetailViewModel.class);
        BeanDefinition sectionDetailDefinition = new BeanDefinition<>(sectionDetailScope, sectionDetailType, null, sectionDetailFactory, kind, secondaryTypes, sectionDetailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), sectionDetailDefinition);
        ModuleExtKt.setIsViewModel(sectionDetailDefinition);
        // ChapterDetailViewModel pairs with RequestScreenFactory under the same root scope and
        // Factory kind.
        RequestScreenFactory chapterDetailFactory = RequestScreenFactory.INSTANCE;
        Options chapterDetailOptions = module.makeOptions(false, false);
        Qualifier chapterDetailScope = module.getRootScope();
        KClass chapterDetailType = Reflection.getOrCreateKotlinClass(ChapterDetailViewModel.class);
        BeanDefinition chapterDetailDefinition = new BeanDefinition<>(chapterDetailScope, chapterDetailType, null, chapterDetailFactory, kind, secondaryTypes, chapterDetailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), chapterDetailDefinition);
        ModuleExtKt.setIsViewModel(chapterDetailDefinition);
        // RuleDetailViewModel pairs with ExerciseListScreenFactory.
        ExerciseListScreenFactory ruleDetailFactory = ExerciseListScreenFactory.INSTANCE;
        Options ruleDetailOptions = module.makeOptions(false, false);
        Qualifier ruleDetailScope = module.getRootScope();
        KClass ruleDetailType = Reflection.getOrCreateKotlinClass(RuleDetailViewModel.class);
        BeanDefinition ruleDetailDefinition = new BeanDefinition<>(ruleDetailScope, ruleDetailType, null, ruleDetailFactory, kind, secondaryTypes, ruleDetailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), ruleDetailDefinition);
        ModuleExtKt.setIsViewModel(ruleDetailDefinition);
        // RuleContentViewModel pairs with ReviewScreenFactory.
        ReviewScreenFactory ruleContentFactory = ReviewScreenFactory.INSTANCE;
        Options ruleContentOptions = module.makeOptions(false, false);
        Qualifier ruleContentScope = module.getRootScope();
        KClass ruleContentType = Reflection.getOrCreateKotlinClass(RuleContentViewModel.class);
        BeanDefinition ruleContentDefinition = new BeanDefinition<>(ruleContentScope, ruleContentType, null, ruleContentFactory, kind, secondaryTypes, ruleContentOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), ruleContentDefinition);
        ModuleExtKt.setIsViewModel(ruleContentDefinition);
        // TrainingCentreViewModel pairs with ModuleListScreenFactory.
        ModuleListScreenFactory trainingCentreFactory = ModuleListScreenFactory.INSTANCE;
        Options trainingCentreOptions = module.makeOptions(false, false);
        Qualifier trainingCentreScope = module.getRootScope();
        KClass trainingCentreType = Reflection.getOrCreateKotlinClass(TrainingCentreViewModel.class);
        BeanDefinition trainingCentreDefinition = new BeanDefinition<>(trainingCentreScope, trainingCentreType, null, trainingCentreFactory, kind, secondaryTypes, trainingCentreOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), trainingCentreDefinition);
        ModuleExtKt.setIsViewModel(trainingCentreDefinition);
        // ModuleDetailViewModel pairs with ModuleDetailScreenFactory.
        ModuleDetailScreenFactory moduleDetailFactory = ModuleDetailScreenFactory.INSTANCE;
        Options moduleDetailOptions = module.makeOptions(false, false);
        Qualifier moduleDetailScope = module.getRootScope();
        KClass moduleDetailType = Reflection.getOrCreateKotlinClass(ModuleDetailViewModel.class);
        BeanDefinition moduleDetailDefinition = new BeanDefinition<>(moduleDetailScope, moduleDetailType, null, moduleDetailFactory, kind, secondaryTypes, moduleDetailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), moduleDetailDefinition);
        ModuleExtKt.setIsViewModel(moduleDetailDefinition);
        // BundleDetailViewModel pairs with BundleScreenFactory.
        BundleScreenFactory bundleDetailFactory = BundleScreenFactory.INSTANCE;
        Options bundleDetailOptions = module.makeOptions(false, false);
        Qualifier bundleDetailScope = module.getRootScope();
        KClass bundleDetailType = Reflection.getOrCreateKotlinClass(BundleDetailViewModel.class);
        BeanDefinition bundleDetailDefinition = new BeanDefinition<>(bundleDetailScope, bundleDetailType, null, bundleDetailFactory, kind, secondaryTypes, bundleDetailOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), bundleDetailDefinition);
        ModuleExtKt.setIsViewModel(bundleDetailDefinition);
        // LordaZaViewModel pairs with ExerciseScreenFactory.
        ExerciseScreenFactory lordaZaFactory = ExerciseScreenFactory.INSTANCE;
        Options lordaZaOptions = module.makeOptions(false, false);
        Qualifier lordaZaScope = module.getRootScope();
        KClass lordaZaType = Reflection.getOrCreateKotlinClass(LordaZaViewModel.class);
        BeanDefinition lordaZaDefinition = new BeanDefinition<>(lordaZaScope, lordaZaType, null, lordaZaFactory, kind, secondaryTypes, lordaZaOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), lordaZaDefinition);
        ModuleExtKt.setIsViewModel(lordaZaDefinition);
        // QuizViewModel pairs with ExerciseStartScreenFactory.
        ExerciseStartScreenFactory quizFactory = ExerciseStartScreenFactory.INSTANCE;
        Options quizOptions = module.makeOptions(false, false);
        Qualifier quizScope = module.getRootScope();
        KClass quizType = Reflection.getOrCreateKotlinClass(QuizViewModel.class);
        BeanDefinition quizDefinition = new BeanDefinition<>(quizScope, quizType, null, quizFactory, kind, secondaryTypes, quizOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), quizDefinition);
        ModuleExtKt.setIsViewModel(quizDefinition);
        // FillGapsViewModel2 pairs with ExerciseStartScreenFactory's neighbour
        // ProgressScreenFactory.
        ProgressScreenFactory fillGapsFactory = ProgressScreenFactory.INSTANCE;
        Options fillGapsOptions = module.makeOptions(false, false);
        Qualifier fillGapsScope = module.getRootScope();
        KClass fillGapsType = Reflection.getOrCreateKotlinClass(FillGapsViewModel2.class);
        BeanDefinition fillGapsDefinition = new BeanDefinition<>(fillGapsScope, fillGapsType, null, fillGapsFactory, kind, secondaryTypes, fillGapsOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), fillGapsDefinition);
        ModuleExtKt.setIsViewModel(fillGapsDefinition);
        ReportScreenFactory reportFactory = ReportScreenFactory.INSTANCE;
        Options reportOptions = module.makeOptions(false, false);
        Qualifier reportScope = module.getRootScope();
        // The imported ReportViewModel from the report fragment package; the next two definitions
        // use classes with the same simple name from other packages.
        KClass reportType = Reflection.getOrCreateKotlinClass(ReportViewModel.class);
        BeanDefinition reportDefinition = new BeanDefinition<>(reportScope, reportType, null, reportFactory, kind, secondaryTypes, reportOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), reportDefinition);
        ModuleExtKt.setIsViewModel(reportDefinition);
        QuizReportScreenFactory quizReportFactory = QuizReportScreenFactory.INSTANCE;
        Options quizReportOptions = module.makeOptions(false, false);
        Qualifier quizReportScope = module.getRootScope();
        // A fully qualified name is needed because the simple name ReportViewModel is already
        // taken by the import; as a different class it is a separate key.
        KClass quizReportType = Reflection.getOrCreateKotlinClass(app.quiz.report.fragment.ReportViewModel.class);
        BeanDefinition quizReportDefinition = new BeanDefinition<>(quizReportScope, quizReportType, null, quizReportFactory, kind, secondaryTypes, quizReportOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), quizReportDefinition);
        ModuleExtKt.setIsViewModel(quizReportDefinition);
        ReportDetailFactory fillGapsReportFactory = ReportDetailFactory.INSTANCE;
        Options fillGapsReportOptions = module.makeOptions(false, false);
        Qualifier fillGapsReportScope = module.getRootScope();
        // A third distinct ReportViewModel key, built by ReportDetailFactory.
        KClass fillGapsReportType = Reflection.getOrCreateKotlinClass(app.fillgaps.ui.ReportViewModel.class);
        BeanDefinition fillGapsReportDefinition = new BeanDefinition<>(fillGapsReportScope, fillGapsReportType, null, fillGapsReportFactory, kind, secondaryTypes, fillGapsReportOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), fillGapsReportDefinition);
        ModuleExtKt.setIsViewModel(fillGapsReportDefinition);
        // ProfileViewModel, paired with StatsScreenFactory, is the last of the sixteen
        // definitions.
        StatsScreenFactory profileFactory = StatsScreenFactory.INSTANCE;
        Options profileOptions = module.makeOptions(false, false);
        Qualifier profileScope = module.getRootScope();
        KClass profileType = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        BeanDefinition profileDefinition = new BeanDefinition<>(profileScope, profileType, null, profileFactory, kind, secondaryTypes, profileOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), profileDefinition);
        ModuleExtKt.setIsViewModel(profileDefinition);
        // Returns Unit as Function1 requires; the result lives in the module, which was changed in
        // place.
        return Unit.INSTANCE;
    }
}
