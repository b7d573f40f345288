// Stand-in for Android-skin-support's SkinLayoutInflater (library not served): marks a view inflater handed to the skin manager.
package skin.support.app

interface SkinLayoutInflater
