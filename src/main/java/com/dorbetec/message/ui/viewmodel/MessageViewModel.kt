/*
 * Turns message intents into paged list loads and read requests, and publishes the results as
 * MessageUiState. Refresh loads page 1 and replaces the list, while LoadMore asks for the page
 * after the stored one and appends to it. For example, with page 3 stored, LoadMore fetches page
 * 4. The stored page changes only in the success callback.
 */
package com.dorbetec.message.ui.viewmodel

import com.dorbetec.message.export.router.MessageARApi
import com.dorbetec.message.export.service.IMessageService
import com.dorbetec.message.ui.data.MessageRepository
import com.dorbetec.personalize.mvi.EmptyUiState
import com.dorbetec.personalize.mvi.IdleUiState
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MessageViewModel @Inject constructor(
    private val messageRepository: MessageRepository
) : MviViewModel<MessageUiState, MessageIntent>() {
    override fun createInitialState(): MessageUiState = MessageUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        // Reads go to the IMessageService reached through the MessageARApi router, not to the
        // repository.
        when (uiIntent) {
            is MessageIntent.Refresh -> getMessageList(1)
            is MessageIntent.LoadMore -> getMessageList(uiStateFlow.value.page + 1)
            is MessageIntent.ReadMessage -> {
                (MessageARApi.ready.openService().navigate().value as IMessageService)
                    .readMessage(uiIntent.messageId)
            }
        }
    }

    fun getMessageList(page: Int) {
        request(
            block = { messageRepository.fetchMessageList(page) },
            callback = {
                onSuccess { data ->
                    data?.let {
                        // The list is copied, so the list held in state is not edited in place,
                        // and a null list starts empty.
                        val currentList = uiStateFlow.value.messages?.toMutableList() ?: mutableListOf()
                        if (page == 1) {
                            currentList.clear()
                        }
                        // A null page list adds nothing, but the state still takes the new page
                        // number.
                        currentList.addAll(it.list ?: mutableListOf())

                        sendUiState {
                            copy(
                                messages = currentList,
                                hasNextPage = it.pageInfo?.hasNextPage ?: false,
                                page = page
                            )
                        }
                        if (page == 1) sendSingleUiState(IdleUiState) else sendSingleUiState(EmptyUiState)

                    }
                }
            }
        )
    }
}
