package app.ui.base

/**
 * Loading, Offline and Failure are singletons, so the fragment tells states apart with instanceof.
 * Message carries its own text.
 */
sealed class ViewState {
    object Loading : ViewState()

    object Offline : ViewState()

    object Failure : ViewState()

    /**
     * Messages with equal text are equal, including two null texts.
     */
    data class Message(@JvmField val message: String?) : ViewState() {
        override fun toString(): String {
            return "DocumentParseError(message=$message)"
        }
    }
}
