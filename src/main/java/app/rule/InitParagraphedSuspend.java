/*
 * Suspend block that turns a paragraphs content block into a displayable
 * DocumentBlock.Paragraphed. The instance captures the source block. Each run builds one
 * ParagraphItem per paragraph, in list order, by sending that paragraph's header HTML and body
 * HTML through HtmlParser.fromHtml, and keeps the block's title unchanged. The body never
 * suspends, so invokeSuspend returns the finished block directly.
 */
package app.rule;

import app.rule.adapter.ParagraphItem;
import app.model.document.DocumentBlock;
import app.html.HtmlParser;
import app.training.content.ContentBlock;
import app.training.content.ParagraphContent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/* compiled from: RuleContentViewModel.kt */
@DebugMetadata(c = "com.example.russian.rule.RuleContentViewModel$initParagraphed$2", f = "RuleContentViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitParagraphedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentBlock.ParagraphsBlock $paragraphContent;

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance that shares only the captured block. The scope passed
        // in as value is not kept.
        return (Continuation<Unit>) (Continuation) new InitParagraphedSuspend(this.$paragraphContent, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for this scope and continuation, then runs it at once with Unit
        // as the initial result.
        return ((InitParagraphedSuspend) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any conversion work starts.
        kotlin.ResultKt.throwOnFailure(result);
        ContentBlock.ParagraphsBlock paragraphsBlock = this.$paragraphContent;
        String title = paragraphsBlock.title;
        List<ParagraphContent> list = paragraphsBlock.paragraphs;
        // collectionSizeOrDefault uses 10 only for iterables that are not collections. For this
        // list the capacity is its size, so 3 paragraphs give capacity 3.
        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ParagraphContent paragraphContent : list) {
            // Header and body are parsed separately, so each item holds two converted values. An
            // empty paragraph list still yields a Paragraphed block with the title and no items.
            items.add(new ParagraphItem(HtmlParser.fromHtml(paragraphContent.htmlContentHeader), HtmlParser.fromHtml(paragraphContent.htmlContent)));
        }
        return new DocumentBlock.Paragraphed(title, items);
    }

    public InitParagraphedSuspend(ContentBlock.ParagraphsBlock paragraphsBlock, Continuation<? super InitParagraphedSuspend> continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, (Continuation) continuation);
        this.$paragraphContent = paragraphsBlock;
    }
}
