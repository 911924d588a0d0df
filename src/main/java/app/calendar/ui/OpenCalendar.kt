package app.calendar.ui

data object OpenCalendar
