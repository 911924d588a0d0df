package app.chat.items
