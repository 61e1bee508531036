/*
 * Builds the controller for an activity, fragment or dialog fragment. Each composeWith call
 * invokes every plugin and repository provider once, in list order, and wraps the results in a
 * ComposeContext. That context also gets a random UUID id and weak references to the host. The
 * typed lookups below then search those lists by type.
 */
package com.torrenor.gratus.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.torrenor.gratus.compose.plugin.IComposePlugin
import com.torrenor.gratus.compose.repository.IComposeRepository
import java.lang.ref.WeakReference
import java.util.UUID

fun AppCompatActivity.composeWith(
		listOfPluginProvider: List<() -> IComposePlugin> = listOf(),
		listOfRepoProvider: List<() -> IComposeRepository> = listOf()
): IComposeController {
	// An activity is its own lifecycle owner and has no fragment, so fragmentReference starts
	// empty.
	val componentContext = ComposeContext(
			id = UUID.randomUUID().toString(),
			lifecycleOwner = WeakReference(this),
			fragmentReference = WeakReference(null),
			activityReference = WeakReference(this),
			listOfPlugin = listOfPluginProvider.map { it() },
			listOfRepo = listOfRepoProvider.map { it() },
	)

	return ComposeController(componentContext)
}

fun Fragment.composeWith(
		listOfPluginProvider: List<() -> IComposePlugin> = listOf(),
		listOfRepoProvider: List<() -> IComposeRepository> = listOf()
): IComposeController {
	val componentContext = ComposeContext(
			id = UUID.randomUUID().toString(),
			lifecycleOwner = WeakReference(this.viewLifecycleOwner),
			fragmentReference = WeakReference(this),
			activityReference = WeakReference(this.activity as? AppCompatActivity),
			listOfPlugin = listOfPluginProvider.map { it() },
			listOfRepo = listOfRepoProvider.map { it() },
	)

	return ComposeController(componentContext)
}

fun DialogFragment.composeWith(
	listOfPluginProvider: List<() -> IComposePlugin> = listOf(),
	listOfRepoProvider: List<() -> IComposeRepository> = listOf()
): IComposeController {
	val componentContext = ComposeContext(
		id = UUID.randomUUID().toString(),
		lifecycleOwner = WeakReference(this),
		fragmentReference = WeakReference(this),
		activityReference = WeakReference(this.activity as? AppCompatActivity),
		listOfPlugin = listOfPluginProvider.map { it() },
		listOfRepo = listOfRepoProvider.map { it() },
	)

	return ComposeController(componentContext)
}

/**
 * Returns the first plugin in provider order that is a T, or null if none is; a later plugin of
 * the same type is never returned.
 */
inline fun <reified T : IComposePlugin> ComposeContext.getComposePlugin(): T? =
		listOfPlugin.firstOrNull { it is T } as? T

/**
 * Same rule for repositories: first match in list order, else null.
 */
inline fun <reified T : IComposeRepository> ComposeContext.getComposeRepository(): T? =
		listOfRepo.firstOrNull { it is T } as? T

/**
 * The controller composeWith returns; it only carries the screen's ComposeContext.
 */
class ComposeController(override val context: ComposeContext) : IComposeController
