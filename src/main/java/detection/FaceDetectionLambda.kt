package detection

import faces.Contour
import faces.ContourType
import faces.DetectedFace
import faces.FacesDetected
import faces.Landmark
import faces.LandmarkType
import faces.NoFaces
import geometry.Bounds
import geometry.Point

/**
 * Case 26: turns the detector's faces into DetectedFace values for the FaceDetectionListener.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class FaceDetectionLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            26 -> {
                val faces = argument as List<*>
                val listener = captured as FaceDetectionListener
                if (faces.isEmpty()) {
                    listener.invoke(NoFaces)
                } else {
                    // Converting every face rejects unknown landmark and contour types
                    val detected = faces.map { item ->
                        val face = item as i8.a_2
                        val landmarkItems = ArrayList<i8.e_2>()
                        for (index in 0 until face.i.size()) {
                            landmarkItems.add(face.i.valueAt(index) as i8.e_2)
                        }
                        val contourItems = ArrayList<i8.b_2>()
                        for (index in 0 until face.j.size()) {
                            contourItems.add(face.j.valueAt(index) as i8.b_2)
                        }
                        DetectedFace(
                            (if (face.b == -1) null else face.b)?.toString(),
                            landmarkItems.mapTo(ArrayList()) { landmark ->
                                Landmark(
                                    Point(
                                        landmark.b.x.toDouble(),
                                        landmark.b.y.toDouble()
                                    ),
                                    when (landmark.a) {
                                        0 -> LandmarkType.MouthBottom
                                        1 -> LandmarkType.LeftCheek
                                        3 -> LandmarkType.LeftEar
                                        4 -> LandmarkType.LeftEye
                                        5 -> LandmarkType.MouthLeft
                                        6 -> LandmarkType.NoseBase
                                        7 -> LandmarkType.RightCheek
                                        9 -> LandmarkType.RightEar
                                        10 -> LandmarkType.RightEye
                                        11 -> LandmarkType.MouthRight
                                        else -> throw IllegalArgumentException("There is no such type (${landmark.a}) for landmark")
                                    }
                                )
                            },
                            contourItems.mapTo(ArrayList()) { contour ->
                                Contour(
                                    contour.b.map {
                                        Point(
                                            it.x.toDouble(),
                                            it.y.toDouble()
                                        )
                                    },
                                    when (contour.a) {
                                        1 -> ContourType.Face
                                        2 -> ContourType.LeftEyebrowTop
                                        3 -> ContourType.LeftEyebrowBottom
                                        4 -> ContourType.RightEyebrowTop
                                        5 -> ContourType.RightEyebrowBottom
                                        6 -> ContourType.LeftEye
                                        7 -> ContourType.RightEye
                                        8 -> ContourType.UpperLipTop
                                        9 -> ContourType.UpperLipBottom
                                        10 -> ContourType.LowerLipTop
                                        11 -> ContourType.LowerLipBottom
                                        12 -> ContourType.NoseBridge
                                        13 -> ContourType.NoseBottom
                                        14 -> ContourType.LeftCheek
                                        15 -> ContourType.RightCheek
                                        else -> throw IllegalArgumentException("There is no such type (${contour.a}) for contour")
                                    }
                                )
                            },
                            if (face.d.let { value -> value < 0 || value > 1 }) {
                                null
                            } else {
                                face.d
                            }?.toDouble(),
                            if (face.c.let { value -> value < 0 || value > 1 }) {
                                null
                            } else {
                                face.c
                            }?.toDouble(),
                            if (face.e.let { value -> value < 0 || value > 1 }) {
                                null
                            } else {
                                face.e
                            }?.toDouble(),
                            face.f.toDouble(),
                            face.g.toDouble(),
                            face.h.toDouble(),
                            Bounds().apply {
                                this.left = face.a.left.toDouble()
                                this.top = face.a.top.toDouble()
                                this.right = face.a.right.toDouble()
                                this.bottom = face.a.bottom.toDouble()
                            }
                        )
                    }
                    listener.invoke(FacesDetected(detected))
                }
                Unit
            }
            else -> Unit
        }
    }
}
