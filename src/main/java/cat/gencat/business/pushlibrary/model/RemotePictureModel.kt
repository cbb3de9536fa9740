package cat.gencat.business.pushlibrary.model

/**
 * Data holder pairing a picture type with an optional big_picture value; toString prints both
 * fields.
 */
data class RemotePictureModel(
    val type: String,
    val big_picture: String?
) {

    override fun toString(): String {
        return "RemotePictureModel(type=$type, big_picture=$big_picture)"
    }

}
