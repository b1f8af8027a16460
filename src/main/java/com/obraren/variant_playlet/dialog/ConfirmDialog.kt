/*
 * A DialogFragment around an AlertDialog with a cancel and a confirm button. Cancel has no
 * listener, so it only closes the dialog; confirm runs onConfirm and also closes it. The lock
 * variant passes a null title, so its dialog shows only the message.
 */
package com.obraren.variant_playlet.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.obraren.variant_playlet.R

/**
 * 确认弹窗：取消关闭，确定执行[onConfirm]
 */
open class ConfirmDialog(
    private val title: String?,
    private val content: String,
    private val onConfirm: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(R.string.dialog_cancel, null)
            .setPositiveButton(R.string.dialog_confirm) { _, _ -> onConfirm() }
            .create()
}

/**
 * 加密确认
 */
class LockConfirmDialog(content: String, onConfirm: () -> Unit) : ConfirmDialog(null, content, onConfirm)

/**
 * 删除确认
 */
class DeleteConfirmDialog(title: String, content: String, onConfirm: () -> Unit) :
    ConfirmDialog(title, content, onConfirm)
