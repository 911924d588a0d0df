package app.carousel

typealias CarouselState = androidx.compose.material3.carousel.CarouselState
