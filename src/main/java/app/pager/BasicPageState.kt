package app.pager

/**
 * A scroll state that changes nothing on the pages.
 */
class BasicPageState : PageState
