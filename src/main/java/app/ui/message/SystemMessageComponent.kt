/*
 * Class implementing AnimRes with Unit for both type arguments, adding nothing.
 */
package app.ui.message

class SystemMessageComponent : AnimRes<Unit, Unit>
