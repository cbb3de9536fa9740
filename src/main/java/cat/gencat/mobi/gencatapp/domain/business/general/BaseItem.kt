package cat.gencat.mobi.gencatapp.domain.business.general

/**
 * Base of the domain models; [type] tells the adapters which row a model is drawn with.
 */
open class BaseItem(var type: Int = 0)
