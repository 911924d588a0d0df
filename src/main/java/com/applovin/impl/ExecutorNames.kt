package com.applovin.impl

import java.util.concurrent.Executor

/** R8's merged executor class; [kind] 2 runs each task at once on the calling thread. */
class Y_2(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
