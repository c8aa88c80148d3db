/*
 * Loads one rule's content from ContentRepository and publishes it as a DocumentBlock through
 * LiveData. Each load() first sets Empty, then fetches on IO either a whole rule or a single
 * paragraph section. It converts the result on Default and assigns it back on the main dispatcher.
 * Repository failures become Loading or ParseError.
 */
package app.rule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.request.RuleContentRequest
import app.data.repository.ContentRepository
import app.data.repository.error.RepositoryException
import app.data.repository.error.WrappedRepositoryException
import app.model.document.DocumentBlock
import app.training.content.ContentBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RuleContentViewModel(
	request: RuleContentRequest,
	private val repository: ContentRepository,
) : ViewModel() {
	/**
	 * Only this class writes it, always from viewModelScope's main dispatcher, so direct value
	 * assignment is used.
	 */
	private val contentState = MutableLiveData<DocumentBlock>()
	val content: LiveData<DocumentBlock> = contentState

	private val requestKey = request.sectionId
	private val requestName = request.chapterId
	private val requestSource = request.ruleId
	/**
	 * A null paragraphId makes load fetch the whole rule; a non-null one fetches just that
	 * section.
	 */
	private val requestExtra = request.paragraphId

	fun load() {
		viewModelScope.launch {
			// Reset before each fetch, so observers drop the previous result while the call runs.
			contentState.value = DocumentBlock.Empty.INSTANCE
			try {
				val content =
					if (requestExtra == null) {
						withContext(Dispatchers.IO) {
							repository.getSolidRule(
								sectionId = requestKey,
								chapterId = requestName,
								ruleId = requestSource,
							)
						}
					} else {
						withContext(Dispatchers.IO) {
							repository.getSolidSection(
								sectionId = requestKey,
								chapterId = requestName,
								ruleId = requestSource,
								paragraphId = requestExtra,
							)
						}
					}
				// Only these two block kinds produce a DocumentBlock; any other kind leaves the
				// state at Empty.
				when (content) {
					is ContentBlock.HtmlContentBlock -> emitSuccess(content)
					is ContentBlock.ParagraphsBlock -> emitResult(content)
					else -> Unit
				}
			} catch (e: WrappedRepositoryException) {
				// This catch sits before RepositoryException, so a wrapped error that is also a
				// RepositoryException lands here. After 250 ms, it sets Loading rather than an
				// error.
				delay(250)
				contentState.value = DocumentBlock.Loading.INSTANCE
			} catch (error: RepositoryException) {
				contentState.value = DocumentBlock.ParseError(error.message)
			}
		}
	}

	private suspend fun emitSuccess(content: ContentBlock.HtmlContentBlock) {
		// Building runs on Default, and the assignment happens after resuming on the main
		// dispatcher.
		contentState.value = withContext(Dispatchers.Default) {
			buildHtmlResult(content)
		}
	}

	private suspend fun emitResult(content: ContentBlock.ParagraphsBlock) {
		contentState.value = withContext(Dispatchers.Default) {
			buildParagraphsResult(content)
		}
	}

	/** The bodies of both builds live in InitSolidSuspend and InitParagraphedSuspend. */
	private fun buildHtmlResult(content: ContentBlock.HtmlContentBlock) =
		InitSolidSuspend(content, null).invokeSuspend(Unit) as DocumentBlock

	private fun buildParagraphsResult(content: ContentBlock.ParagraphsBlock) =
		InitParagraphedSuspend(content, null).invokeSuspend(Unit) as DocumentBlock
}
