package cat.gencat.mobi.gencatapp.domain.interactors.general;

/**
 * Receives an interactor's result. Declared in Java so that listeners may take the result as
 * nullable or not: a stored value may be missing, and the listener is still called.
 */
public interface DataListener<M> {
    /**
     * A Kotlin listener that declares the result non-null throws when it receives null.
     */
    void onLoadData(M result);
}
