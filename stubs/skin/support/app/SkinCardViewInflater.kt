// Stand-in for Android-skin-support's SkinCardViewInflater (library not served): the CardView inflater; no skin is installed, so it changes nothing.
package skin.support.app

class SkinCardViewInflater : SkinLayoutInflater
