package app.rule;

import app.training.content.ContentBlock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: RuleContentViewModel.kt */
@DebugMetadata(c = "com.example.russian.rule.RuleContentViewModel", f = "RuleContentViewModel.kt", l = {79}, m = "initParagraphed")
public final class InitParagraphedContinuation extends ContinuationImpl {
    // Saved state for initParagraphed while it is suspended. label holds the resume point, and
    // result holds the value delivered on resumption.
    public Object capturedValue;
    public Object result;
    public int label;
    public final RuleContentViewModel viewModel;

    public InitParagraphedContinuation(RuleContentViewModel ruleContentViewModel, Continuation<? super InitParagraphedContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = ruleContentViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin's coroutine convention the sign bit marks this as a resumption. The null block
        // is a placeholder, since the saved state comes from this continuation.
        this.label |= Integer.MIN_VALUE;
        return RuleContentViewModel.emitResult(this.viewModel, (ContentBlock.ParagraphsBlock) null, this);
    }
}
