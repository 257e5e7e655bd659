package com.torlenor.kit.common.util

import android.view.LayoutInflater
import java.lang.reflect.ParameterizedType

/**
 * Reads the type arguments a class gives its generic superclass, e.g. the binding and view model
 * classes of BaseActivity<B, VM>.
 */
object ClassUtil {

    /** The class given as type argument index of the nearest generic superclass of obj. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(obj: Any, index: Int = 0): Class<T> {
        var type = obj.javaClass.genericSuperclass
        var cls: Class<*>? = obj.javaClass
        while (type !is ParameterizedType) {
            cls = cls?.superclass ?: throw IllegalArgumentException("${obj.javaClass} has no type arguments")
            type = cls.genericSuperclass
        }
        val arg = type.actualTypeArguments[index]
        return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
    }

    /** Calls the static inflate(LayoutInflater) of the view binding class at type argument 0. */
    @Suppress("UNCHECKED_CAST")
    fun <B> inflate(obj: Any, inflater: LayoutInflater): B {
        val cls = getClass<B>(obj, 0)
        return cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as B
    }
}
