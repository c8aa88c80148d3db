package app.data.repository.error

/**
 * The names the section list catches: no data from the store, and a document that cannot be read.
 */
typealias EmptyResponseException = WrappedRepositoryException

typealias DocumentParseException = RepositoryException
