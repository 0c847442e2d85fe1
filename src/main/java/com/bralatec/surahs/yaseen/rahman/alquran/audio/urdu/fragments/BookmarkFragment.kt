/*
 * Shows the bookmarks stored through BookmarkData, lets the user open one in the reader or delete
 * it, and shows an empty-state layout when none remain. The view binding exists only from
 * onCreateView to onDestroyView. showBookmarks is the single refresh path: the first display and
 * every delete call it, and it reloads the list, sets the empty state and installs a new adapter.
 * Row clicks pass a zero-based page to the reader.
 */
package com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.R
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.Bookmark
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.data.BookmarkData
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.FragmentBookmarkBinding
import com.bralatec.surahs.yaseen.rahman.alquran.audio.urdu.databinding.ItemBookmarkBinding

class BookmarkFragment : Fragment() {

    private var _binding: FragmentBookmarkBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        showBookmarks()
    }

    private fun showBookmarks() {
        val list = BookmarkData.getBookmarks(requireContext())
        // An empty list shows layoutEmpty; the list view keeps its visibility and simply has no
        // rows.
        binding.layoutEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.rvBookmarks.adapter = BookmarkAdapter(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment, kept on the back stack after its view is gone, holds
        // no views.
        _binding = null
    }

    /**
     * An inner class, so its click handlers can call the fragment's findNavController,
     * requireContext and showBookmarks.
     */
    inner class BookmarkAdapter(private val list: List<Bookmark>) :
        RecyclerView.Adapter<BookmarkAdapter.BookmarkVH>() {

        inner class BookmarkVH(val binding: ItemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BookmarkVH(ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BookmarkVH, position: Int) {
            val bookmark = list[position]
            holder.binding.tvSurahName.text = bookmark.surahName
            holder.binding.tvSurahNo.text = "Surah No ${bookmark.surahNo} • Page No ${bookmark.pageNo}"
            // Bookmarks keep the 1-based page; the reader takes a 0-based index.
            holder.binding.root.setOnClickListener {
                // Example: a bookmark on page 1 is sent as 0 under the key "pageNo".
                findNavController().navigate(
                    R.id.action_bookmarkFragment_to_quranReader,
                    Bundle().apply { putInt("pageNo", bookmark.pageNo - 1) }
                )
            }
            holder.binding.btnDelete.setOnClickListener {
                // Deletes by page number, then redraws through showBookmarks, which also brings
                // back the empty state once the last row is gone.
                BookmarkData.removeBookmark(requireContext(), bookmark.pageNo)
                showBookmarks()
            }
        }
    }
}
