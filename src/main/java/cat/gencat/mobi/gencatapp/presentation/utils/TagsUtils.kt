/*
 * Builds and fills the views of the onboarding screens from OnboardingNode and Tag data. Companion
 * functions each configure one view: a Flexbox layout manager that wraps items into rows, image
 * and text cards found by fixed ids, styled TextView bubbles and section titles chosen by
 * language, plus a scroll to the bottom and a short slide animation. Language strings are compared
 * with LanguageApp names, and images are either http URLs or drawable names, both loaded through
 * Glide.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingNode
import cat.gencat.mobi.gencatapp.data.entity.onboarding.Tag

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.crashlytics.internal.common.CommonUtils

/**
 * This is a substring test, not a scheme match: any image string containing it is treated as a
 * URL.
 */
private const val HTTP_PROTOCOL: String = "http"

@Suppress("TooManyFunctions")
class TagsUtils {
    companion object {
        /**
         * Items flow left to right, wrap to a new row when the width is used up and pack toward
         * the start of each row.
         */
        fun getLayoutManager(context: Context): FlexboxLayoutManager {
            val flexBoxLayoutManager = FlexboxLayoutManager(context)
            flexBoxLayoutManager.flexDirection = FlexDirection.ROW
            flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
            flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
            return flexBoxLayoutManager
        }

        fun setImage(context: Context, textAndImageView: ViewGroup, node: OnboardingNode) {
            val container = textAndImageView.findViewById<CardView>(R.id.container_node_image)
            val imageView = container.findViewById<ImageView>(R.id.on_boarding_node_text_and_image_iv)

            // For an http image no drawable matches and this is 0, but the value is only read in
            // the non-URL branch.
            val imageIdentifier = context.resources.getIdentifier(
                node.image,
                "drawable",
                context.packageName
            )
            val uri = getUriFromImagePath(context, node, imageIdentifier)
            Glide.with(context).load(uri).into(imageView)
        }

        private fun getUriFromImagePath(context: Context, node: OnboardingNode, imageIdentifier: Int): Uri =
            if (node.image.contains(HTTP_PROTOCOL)) {
                Uri.parse(node.image)
            } else {
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(CommonUtils.getResourcePackageName(context))
                    .appendPath(context.resources.getResourceTypeName(imageIdentifier))
                    .appendPath(context.resources.getResourceEntryName(imageIdentifier))
                    .build()
            }

        fun setTextCard(root: ViewGroup, text: String) {
            val cardView = root.findViewById<CardView>(R.id.container_node_text)
            val textTv = cardView.findViewById<TextView>(R.id.on_boarding_node_text_and_image_tv)
            // The same text goes to the root and card descriptions, so TalkBack reads it whichever
            // of the two gets focus.
            root.contentDescription = text
            cardView.contentDescription = text
            textTv.text = text
        }

        fun scrollDown(onboarding_scroll: ScrollView) {
            onboarding_scroll.apply {
                // post defers the scroll until after pending layout, so children added just before
                // are measured and the scroll reaches the new bottom.
                post {
                    fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
        }

        fun animateMessage(item: View) {
            // Slides the view from 10 px above to 10 px below its place over 300 ms; fillAfter
            // keeps it at the 10 px offset once the animation ends.
            val anim: Animation = TranslateAnimation(0f, 0f, -10f, 10f)
            anim.duration = 300L
            anim.fillAfter = true
            item.startAnimation(anim)
        }

        fun createTextView(
            context: Context,
            message: String,
            color: Int,
            background: Drawable?
        ): TextView {
            val messageTextView = TextView(context)
            messageTextView.text = message
            // Text size is in sp, while the padding of 30 on each side and the title margins below
            // are raw pixels, so they change visual size with screen density.
            messageTextView.textSize = 16f
            messageTextView.setTextColor(color)
            messageTextView.background = background
            messageTextView.setPadding(
                30,
                30,
                30,
                30
            )
            return messageTextView
        }

        fun addTitleTextView(context: Context, index: Int, tags: Array<Tag>, language: String, layout: LinearLayout) {
            val titleTextView = TextView(context)
            val layoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParam.apply {
                topMargin = 21
                bottomMargin = 12
                leftMargin = 18
            }
            titleTextView.layoutParams = layoutParam
            titleTextView.gravity = Gravity.START
            titleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            titleTextView.setTypeface(titleTextView.typeface, Typeface.BOLD)
            titleTextView.textSize = 18f
            // Only CA and ES set a text, and index has to be within tags or the lookup throws; for
            // any other language the text stays empty and the title is hidden.
            when (language) {
                LanguageApp.CA.name -> {
                    titleTextView.text = tags[index].section.ca
                }
                LanguageApp.ES.name -> {
                    titleTextView.text = tags[index].section.es
                }
            }
            // The title is hidden when the text shown for the language is empty.
            if (titleTextView.text.isEmpty()) {
                titleTextView.visibility = View.GONE
            }
            // The title is added even when hidden, so every call gives the layout one more child.
            layout.addView(titleTextView)
        }

        fun getGeneralTextView(context: Context, node: OnboardingNode, language: String, background: Drawable): TextView =
            when (language) {
                LanguageApp.CA.name ->
                    createTextView(
                        context,
                        node.ca,
                        ContextCompat.getColor(context, R.color.primaryText),
                        background
                    )
                LanguageApp.ES.name -> {
                    createTextView(
                        context,
                        node.es,
                        ContextCompat.getColor(context, R.color.primaryText),
                        background
                    )
                }
                else -> {
                    createTextView(
                        context,
                        node.ca,
                        ContextCompat.getColor(context, R.color.primaryText),
                        background
                    )
                }
            }
    }
}
