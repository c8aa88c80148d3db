package app.rule;

import app.training.content.ContentBlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: RuleContentViewModel.kt */
@DebugMetadata(c = "com.example.russian.rule.RuleContentViewModel", f = "RuleContentViewModel.kt", l = {70}, m = "initSolid")
public final class InitSolidContinuation extends ContinuationImpl {
    // Saved state for initSolid while it is suspended. label records where to resume, and result
    // receives the resumed value.
    public Object capturedValue;
    public Object result;
    public int label;
    public final RuleContentViewModel viewModel;

    public InitSolidContinuation(RuleContentViewModel ruleContentViewModel, Continuation<? super InitSolidContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = ruleContentViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the callee it is being resumed rather than called fresh. The
        // null content argument is therefore not used as input.
        this.label |= Integer.MIN_VALUE;
        return RuleContentViewModel.emitSuccess(this.viewModel, (ContentBlock.HtmlContentBlock) null, this);
    }
}
