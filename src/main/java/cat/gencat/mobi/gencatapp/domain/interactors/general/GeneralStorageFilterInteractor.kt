/*
 * Base for a synchronous step that turns filter parameters and data into a Model.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.general

abstract class GeneralStorageFilterInteractor<Param, Model> {

    abstract fun doAction(filterParams: Param, data: Model): Model

}
