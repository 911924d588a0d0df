package app.chat.actions

internal suspend fun ProfileViewModel.rewardPollLoop() {
    if (userSession.flags.isSet(10)) {
        return
    }
    // The launch count is read again for each check: every fifth launch from the tenth on, or the third launch.
    if (chatRepository.launchCounter.getAppLaunchCount() > 1L &&
        chatRepository.launchCounter.getAppLaunchCount() != 5L &&
        chatRepository.launchCounter.getAppLaunchCount() % 5L == 0L ||
        chatRepository.launchCounter.getAppLaunchCount() == 3L
    ) {
        // Launch 5 is excluded, so after launch 3 the next match is 10, then 15.
        updateState(ProfileStateUpdate(this, 12))
    }
}
