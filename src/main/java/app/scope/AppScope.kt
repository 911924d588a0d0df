package app.scope

class AppScope
