/*
 * Turns a SectionNavigator into a one-argument Kotlin function taking a section id String. Each
 * invoke rejects null, calls openSection with the id and returns Unit. SectionScreenFactory gives
 * one to NorbeVelViewModel.
 */
package app.di;

import app.nav.sections.SectionNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SectionDetailCallback extends FunctionReferenceImpl implements Function1 {
    public SectionDetailCallback(SectionNavigator sectionNavigator) {
        // The navigator is the bound receiver read back in invoke.
        super(1, sectionNavigator, SectionNavigator.class, "showSectionDetail", "showSectionDetail(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object id) {
        String sectionId = (String) id;
        // Null throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(sectionId, "p0");
        ((SectionNavigator) this.receiver).openSection(sectionId);
        return Unit.INSTANCE;
    }
}
