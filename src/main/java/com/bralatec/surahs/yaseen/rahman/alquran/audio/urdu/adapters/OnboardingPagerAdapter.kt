package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.OnboardingPage
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemOnboardingAdPageBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemOnboardingPageBinding

class OnboardingPagerAdapter(
    private val pages: List<OnboardingPage>,
    private val onAdPageBound: (FrameLayout) -> Unit,
    private val onNext: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ContentVH(private val binding: ItemOnboardingPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(page: OnboardingPage.Content) {
            binding.ivOnboarding.setImageResource(page.imageRes)
            binding.tvTitle.text = page.title
            binding.tvSubtitle.text = page.subtitle
        }
    }

    inner class AdVH(private val binding: ItemOnboardingAdPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.ivCloseAd.setOnClickListener { onNext() }
            onAdPageBound(binding.nativeAdContainer)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (pages[position] is OnboardingPage.NativeAd) TYPE_AD else TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_AD) {
            AdVH(ItemOnboardingAdPageBinding.inflate(inflater, parent, false))
        } else {
            ContentVH(ItemOnboardingPageBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val page = pages[position]) {
            is OnboardingPage.Content -> (holder as ContentVH).bind(page)
            OnboardingPage.NativeAd -> (holder as AdVH).bind()
        }
    }

    companion object {
        private const val TYPE_CONTENT = 0
        private const val TYPE_AD = 1
    }
}
