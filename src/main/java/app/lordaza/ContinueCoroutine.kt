/*
 * Fetches the paragraph list on the IO dispatcher from the request, wrong cards and card count,
 * then passes it to onResult when set.
 */
package app.lordaza

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LordaZaViewModel.continueCoroutine() {
    val progress = withContext(Dispatchers.IO) { reportCoroutine() }
    onResult?.invoke(progress)
}

private suspend fun LordaZaViewModel.reportCoroutine() = repository.getParagraphList(
    request,
    wrongCards,
    cards.size
)
