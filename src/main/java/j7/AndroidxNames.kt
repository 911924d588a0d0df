package j7

typealias i_2 = androidx.customview.poolingcontainer.PoolingContainerListener
