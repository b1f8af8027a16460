/*
 * Base FragmentActivity for ViewBinding screens. onCreate injects ARouter parameters, inflates the
 * subclass's binding and makes its root the content view. It then calls initView and initData in
 * that order.
 */
package com.obraren.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ViewBinding页面基类：注入路由参数，设置布局，再依次initView、initData
 */
abstract class AbstractActivity<VB : ViewBinding> : FragmentActivity() {

    lateinit var binding: VB
        private set

    abstract fun inflateViewBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the subclass hooks, so @Autowired fields are already filled when initView
        // and initData read them.
        ARouter.getInstance().inject(this)
        binding = inflateViewBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
