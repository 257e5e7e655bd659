/*
 * Adds no members or behaviour of its own to BaseViewModel.
 */
package com.torlenor.kit.base.viewmodel

class NoViewModel : BaseViewModel()
