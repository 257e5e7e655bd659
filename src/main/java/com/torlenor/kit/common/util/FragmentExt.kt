/*
 * Extension helpers that create fragments with an argument bundle, replace, hide and show
 * fragments by tag, and start or finish activities. Every fragment change here is committed with
 * commitAllowingStateLoss, so it is applied even after state has been saved, at the cost that the
 * change may be lost if that state is restored. Showing hides the other tagged fragments instead
 * of removing them, and it only adds a fragment when its tag is not already present.
 */
package com.torlenor.kit.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The fragment is created by class name through the child manager's FragmentFactory and then given
 * a fresh Bundle filled by init, so callers set arguments inside the lambda, e.g. newFragment<X> {
 * putInt("id", 3) }.
 */
inline fun <reified F : Fragment> Fragment.newFragment(init: Bundle.() -> Unit = {}): F {
    val bundle = Bundle()
    bundle.init()
    return childFragmentManager.fragmentFactory.instantiate(F::class.java.classLoader, F::class.java.name).apply {
        arguments = bundle
    } as F
}

fun Fragment.replaceFragment(containerId: Int, fragment: Fragment) {
    childFragmentManager.inTransaction { replace(containerId, fragment) }
}

/**
 * The transaction that func returns is the one committed, not necessarily the one begun here, so
 * the lambda must return the transaction it built.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commitAllowingStateLoss()
}

/**
 * The fragment is hidden only when it is visible; function receives true whenever a fragment with
 * this tag exists, even one that was already hidden, and false when none is found.
 */
fun FragmentActivity.hideFragment(tag: String, exitAnim: Int = 0, function: ((Boolean) -> Unit)? = null) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(0, exitAnim)
    val fragment = supportFragmentManager.findFragmentByTag(tag)?.apply {
        if (!this.isHidden) {
            supportFragmentManager.beginTransaction().run {
                setCustomAnimations(0, exitAnim)
                hide(this@apply)
                commitAllowingStateLoss()
            }
        }
    }
    function?.invoke(fragment != null)
}

fun <T : Fragment> FragmentActivity.showFragment(
        containerId: Int, tag: String, selfFragment: T, tagsToHide: Array<String>,
        enterAnim: Int = 0, addToBackStack: Boolean = false, function: ((Boolean, Fragment) -> Unit)? = null): T {
    // The hides, the add or show and the back-stack entry all go onto this transaction, which the
    // lambda returns so that inTransaction commits it.
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(enterAnim, 0)
    var newShowFragment: Fragment? = null
    var isNewAdd = false
    supportFragmentManager.inTransaction {
        tagsToHide.forEach {
            val curFragment = supportFragmentManager.findFragmentByTag(it)
            if (curFragment != null && !curFragment.isHidden) transaction.hide(curFragment)
        }
        newShowFragment = supportFragmentManager.findFragmentByTag(tag)
        newShowFragment?.apply { if (!this.isHidden) transaction.hide(this) }
        // When no fragment has this tag, selfFragment is added under it and the callback gets
        // isNewAdd = true. Otherwise the existing instance is shown, selfFragment is left unused,
        // and the return value is that existing instance cast to T.
        if (null == newShowFragment) {
            newShowFragment = selfFragment
            isNewAdd = true
            transaction.add(containerId, newShowFragment!!, tag)
        } else {
            transaction.show(newShowFragment!!)
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction
    }
    function?.invoke(isNewAdd, newShowFragment!!)
    return newShowFragment as T
}

/**
 * Works like the FragmentActivity version but on any FragmentManager passed in, such as a child
 * manager.
 */
fun <T : Fragment> showFragment(
        containerId: Int, fragmentManager: FragmentManager, tag: String, selfFragment: T,
        tagsToHide: Array<String>, enterAnim: Int = 0, addToBackStack: Boolean = false,
        function: ((Boolean, Fragment) -> Unit)? = null): T {
    val transaction = fragmentManager.beginTransaction()
    transaction.setCustomAnimations(enterAnim, 0)
    var newShowFragment: Fragment? = null
    var isNewAdd = false
    fragmentManager.inTransaction {
        tagsToHide.forEach {
            val curFragment = fragmentManager.findFragmentByTag(it)
            if (curFragment != null && !curFragment.isHidden) transaction.hide(curFragment)
        }
        newShowFragment = fragmentManager.findFragmentByTag(tag)
        newShowFragment?.apply { if (!this.isHidden) transaction.hide(this) }
        if (null == newShowFragment) {
            newShowFragment = selfFragment
            isNewAdd = true
            transaction.add(containerId, newShowFragment!!, tag)
        } else {
            transaction.show(newShowFragment!!)
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction
    }
    function?.invoke(isNewAdd, newShowFragment!!)
    return newShowFragment as T
}

inline fun <reified F : Fragment> FragmentActivity.newFragment(init: Bundle.() -> Unit = {}): F {
    val bundle = Bundle()
    bundle.init()
    return (supportFragmentManager.fragmentFactory.instantiate(F::class.java.classLoader, F::class.java.name).apply {
        arguments = bundle
    } as F)
}

/**
 * A missing tag gives null, and null == false is false, so this is true only for a fragment that
 * exists and is not hidden.
 */
fun FragmentActivity.isFragmentShow(tag: String): Boolean {
    return supportFragmentManager.findFragmentByTag(tag)?.isHidden == false
}

/**
 * The Intent targets T and is changed by init before the start, and bundle is passed as the start
 * options. When finishSelf is true, finish() is called on the result of findActivity() if that
 * result is not null.
 */
inline fun <reified T : Activity> Context.launchActivity(bundle: Bundle? = null, finishSelf: Boolean = false, init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent, bundle)
    if (finishSelf) {
        findActivity()?.finish()
    }
}

inline fun <reified T : Activity> Context.createNewIntent(init: Intent.() -> Unit = {}): Intent {
    val intent = Intent(this, T::class.java)
    intent.init()
    return intent
}

/**
 * Sets RESULT_OK with an Intent whose extras come from the lambda, then finishes this activity.
 */
fun FragmentActivity.finishActivityWithResult(extras: Intent.() -> Unit = {}) {
    setResult(Activity.RESULT_OK, Intent().apply {
        extras()
    })
    finish()
}

inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)
