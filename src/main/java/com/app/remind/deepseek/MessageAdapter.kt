/*
 * RecyclerView adapter over a message list owned by the caller. Messages with role "user" use one
 * layout and every other role uses the assistant layout. addMessage appends to the shared list and
 * notifies only the new position. getItemViewType picks the layout for each role, and
 * onCreateViewHolder inflates it.
 */
package com.app.remind.deepseek

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R

/**
 * The chat: the user's messages and the assistant's replies, each in its own bubble layout.
 */
class MessageAdapter(private val messages: MutableList<Message>) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
    }

    /** Adds a message at the end and shows it. */
    fun addMessage(message: Message) {
        messages.add(message)
        // After the add, the new item's index is size - 1, for example 3 for the fourth message.
        // Notifying only that item avoids rebinding the whole list.
        notifyItemInserted(messages.size - 1)
    }

    /**
     * Any role other than "user", including "system", is drawn as an assistant bubble.
     */
    override fun getItemViewType(position: Int): Int =
        if (messages[position].role == "user") VIEW_TYPE_USER else VIEW_TYPE_ASSISTANT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (viewType == VIEW_TYPE_USER) R.layout.item_message_user else R.layout.item_message_ai
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvMessage.text = messages[position].content
    }

    override fun getItemCount(): Int = messages.size

    private companion object {
        const val VIEW_TYPE_USER = 0
        const val VIEW_TYPE_ASSISTANT = 1
    }
}
