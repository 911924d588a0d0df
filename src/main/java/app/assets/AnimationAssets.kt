package app.assets

/** Lottie animations that ship inside the code. */
object AnimationAssets {
    /** The celebration animation: a plain placeholder, one circle that grows and shrinks. */
    const val json: String = """{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":200,"h":200,"nm":"celebration","ddd":0,"assets":[],"layers":[{"ddd":0,"ind":1,"ty":4,"nm":"shape","sr":1,"ip":0,"op":60,"st":0,"bm":0,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[100,100,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":1,"k":[{"t":0,"s":[60,60,100],"i":{"x":[0.5],"y":[1]},"o":{"x":[0.5],"y":[0]}},{"t":30,"s":[100,100,100],"i":{"x":[0.5],"y":[1]},"o":{"x":[0.5],"y":[0]}},{"t":60,"s":[60,60,100]}]}},"shapes":[{"ty":"gr","nm":"circle","it":[{"ty":"el","nm":"ellipse","d":1,"p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[120,120]}},{"ty":"fl","nm":"fill","c":{"a":0,"k":[0.773,0.847,0.294,1]},"o":{"a":0,"k":100},"r":1},{"ty":"tr","p":{"a":0,"k":[0,0]},"a":{"a":0,"k":[0,0]},"s":{"a":0,"k":[100,100]},"r":{"a":0,"k":0},"o":{"a":0,"k":100}}]}]}]}"""
}
