/*
 * Models trivia prompts for the UI as a sealed UiPrompt with a text variant and an image variant.
 * Each variant pairs a title resource and its format arguments with entries marked by isAnswer.
 */
package com.jallanix.filmfacts.model

/**
 * One trivia question: a title string resource with its format arguments, and the entries to pick from.
 */
sealed class UiPrompt {
    abstract val titleId: Int
    abstract val titleData: List<String>
}

data class UiTextPrompt(
    override val titleId: Int,
    override val titleData: List<String>,
    val entries: List<UiTextEntry>,
    val correctAnswers: Int = 1
) : UiPrompt()

data class UiImagePrompt(
    override val titleId: Int,
    override val titleData: List<String>,
    val entries: List<UiImageEntry>
) : UiPrompt()

/** subContent is shown after answering. */
data class UiTextEntry(val isAnswer: Boolean, val topContent: String, val subContent: String? = null)

/**
 * title and data may be null. imagePath is always required.
 */
data class UiImageEntry(val isAnswer: Boolean, val title: String?, val data: String?, val imagePath: String)
