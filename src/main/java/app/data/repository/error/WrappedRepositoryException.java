/*
 * Checked exception built either around a causing exception or from a plain message.
 */
package app.data.repository.error;

public final class WrappedRepositoryException extends Exception {
    public WrappedRepositoryException(Exception ex) {
        super(ex);
    }

    public WrappedRepositoryException(String message) {
        super(message);
    }
}
