/*
 * Shows a full-screen test page whose one button is handled by TestClickListener, a shared object
 * instead of a per-activity instance.
 */
package com.jaltaren.tietie.ui.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.test.TestClickListener
import app.util2.ActivityUtils
import com.jaltaren.tietie.databinding.TestActivityTestBinding

class  TestActivity : AppCompatActivity() {
    lateinit var binding: TestActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen setup runs before the layout is inflated and attached.
        ActivityUtils.setFullScreen(this)
        binding = TestActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.testButton.setOnClickListener(TestClickListener)
    }
}
