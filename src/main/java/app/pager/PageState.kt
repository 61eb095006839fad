package app.pager

/**
 * The pager's scroll state (RecyclerView.SCROLL_STATE_IDLE, _DRAGGING, _SETTLING, by index in PageScrollListener.pageStates).
 */
interface PageState
