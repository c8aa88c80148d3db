/*
 * Koin definition body that builds the fill-gaps ReportViewModel from the caller's
 * SentenceProgress alone. The import picks that ReportViewModel over other classes with the same
 * simple name.
 */
package app.di;

import app.fillgaps.ui.ReportViewModel;
import app.quiz.progress.sentence.SentenceProgress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class ReportDetailFactory extends Lambda implements Function2 {
    public static final ReportDetailFactory INSTANCE = new ReportDetailFactory();

    public ReportDetailFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        // Index 0 must hold a SentenceProgress; another type fails the cast.
        return new ReportViewModel((SentenceProgress) ((DefinitionParameters) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(SentenceProgress.class)));
    }
}
