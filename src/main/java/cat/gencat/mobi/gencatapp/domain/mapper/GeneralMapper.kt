package cat.gencat.mobi.gencatapp.domain.mapper

/**
 * Mapper generic de domini a presentació
 */
abstract class GeneralMapper<I, O> {

    abstract fun map(value: I):O

    abstract fun reverseMap(value: O):I

    /**
     * Keeps the input order and size; an empty list gives an empty list.
     */
    fun reverseMapList(values: List<O>): List<I> = values.map { reverseMap(it) }
}
