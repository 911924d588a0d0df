package app.search

import app.settings.CataloguePager

/**
 * One entry of a multi-select catalogue (an interest): its numeric [code], which the profile
 * stores and the profile update sends, and its [name]. The profile keeps only the codes, so two
 * items with the same code are the same item.
 */
class ItemModel(val code: Int, val name: String) {
    override fun equals(other: Any?): Boolean = other is ItemModel && other.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = "ItemModel(code=$code, name=$name)"
}

/** The selection screen's catalogue pager. */
typealias SearchPager = CataloguePager
