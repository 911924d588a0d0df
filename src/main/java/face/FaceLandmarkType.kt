package face

/** The face landmarks a detector reports. */
enum class FaceLandmarkType {
    MouthBottom,
    LeftCheek,
    LeftEar,
    LeftEye,
    MouthLeft,
    NoseBase,
    RightCheek,
    RightEar,
    RightEye,
    MouthRight,
}
