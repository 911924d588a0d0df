package app.concurrent

import app.animation.AnimatedValues
import app.expression.ExpressionState
import app.graphics.GraphicsPath
import app.path.PathTrimmer
import app.trim.TrimPath

class ContentGroup(val contents: ArrayList<ColorScheme>) {
    /**
     * Copies the list, so later changes to the caller's list do not reach the group.
     */
    constructor(list: List<ColorScheme>) : this(ArrayList(list))
    /**
     * Applies every trim path of this group to the given path, last content first.
     *
     * @param trimPathPath The path the trim paths are applied to.
     * @param parentAnimatableTrimPath State used to evaluate the trim path values.
     */
    fun applyTrimPaths(trimPathPath: GraphicsPath, parentAnimatableTrimPath: ExpressionState) {
        for (i in contents.indices.reversed()) {
            // Every content must be a TrimPath. Any other type throws ClassCastException.
            val content = contents[i] as TrimPath
            if (!content.hidden) {
                // The evaluated offset is divided by 360, so 90 becomes 0.25.
                PathTrimmer.trim(
                    trimPathPath,
                    AnimatedValues.resolve(content.start, parentAnimatableTrimPath),
                    AnimatedValues.resolve(content.end, parentAnimatableTrimPath),
                    (content.offset.evaluate(parentAnimatableTrimPath) as Number).toFloat() / 360f
                )
            }
        }
    }

      fun <T : ColorScheme> containsContent(contentClass: Class<T>)
    : Boolean {
        // Also matches subclasses, unlike findContent, which needs the exact class.
        return contents
            .any { contentClass.isAssignableFrom(it.javaClass) }
    }

    @Suppress("UNCHECKED_CAST")
      fun <T : ColorScheme> findContent(contentClass: Class<T>)
    : T? {
        // Returns the first exact-class match, or null when there is none.
        return contents.firstOrNull { it.javaClass == contentClass } as T?
    }


    companion object {

        /**
         * Contents of classes A and B give "A | B". An empty group gives an empty string.
         */
        fun contentNames(contentGroup: ContentGroup): String {
            return contentGroup.contents
                .map { it.javaClass.simpleName }
                .joinToString(separator = " | ")
        }
    }

}
