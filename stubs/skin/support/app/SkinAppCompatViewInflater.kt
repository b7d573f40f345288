// Stand-in for Android-skin-support's SkinAppCompatViewInflater (library not served): the AppCompat widgets inflater; no skin is installed, so it changes nothing.
package skin.support.app

class SkinAppCompatViewInflater : SkinLayoutInflater
