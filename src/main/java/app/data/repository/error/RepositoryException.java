/*
 * Checked exception that carries only a message string, with no cause.
 */
package app.data.repository.error;

public final class RepositoryException extends Exception {
    public RepositoryException(String message) {
        super(message);
    }
}
