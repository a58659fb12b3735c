/*
 * Immutable value holding a story's id, name, image URL and message texts.
 */
package com.cyvitec.dateroom.data

data class Story(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val messages: List<String>
)
