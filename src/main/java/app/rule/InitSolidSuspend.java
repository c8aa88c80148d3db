/*
 * Suspend block that converts one HTML content block into a DocumentBlock.Solid. The result holds
 * the block's title and its HTML after parsing by HtmlParser.fromHtml. create copies the captured
 * block into a new instance, invoke starts that instance, and invokeSuspend does the conversion
 * without suspending and returns the result directly.
 */
package app.rule;

import app.model.document.DocumentBlock;
import app.html.HtmlParser;
import app.training.content.ContentBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: RuleContentViewModel.kt */
@DebugMetadata(c = "com.example.russian.rule.RuleContentViewModel$initSolid$2", f = "RuleContentViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitSolidSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentBlock.HtmlContentBlock $solidContent;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitSolidSuspend(this.$solidContent, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((InitSolidSuspend) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Propagates a failed resume result as an exception before the captured block is read.
        kotlin.ResultKt.throwOnFailure(result);
        String title = this.$solidContent.title;
        // Only htmlContent goes through the parser. The title is passed on unchanged as a plain
        // string.
        return new DocumentBlock.Solid(title, HtmlParser.fromHtml(this.$solidContent.htmlContent));
    }

    public InitSolidSuspend(ContentBlock.HtmlContentBlock htmlContentBlock, Continuation<? super InitSolidSuspend> continuation) {
        // The 2 is the lambda arity: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$solidContent = htmlContentBlock;
    }
}
