package app.feature

class FeatureService
