package cat.gencat.mobi.gencatapp.data.entity.general

/**
 * Input parameter of an interactor, kept in the interactors' `list`.
 */
class GencatParam
